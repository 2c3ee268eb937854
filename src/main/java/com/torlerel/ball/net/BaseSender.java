package com.torlerel.ball.net;

/**
 * Base of the game's request senders.
 */
public abstract class BaseSender
{
}
