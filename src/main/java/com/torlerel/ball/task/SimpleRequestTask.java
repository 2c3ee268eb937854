package com.torlerel.ball.task;

/**
 * A RequestTask whose doRequest does the whole request itself (over HTTP) and that finishes when
 * it returns, with no socket reply to wait for.
 */
public abstract class SimpleRequestTask extends RequestTask {
}
