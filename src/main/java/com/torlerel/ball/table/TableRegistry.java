package com.torlerel.ball.table;

/**
 * Base of the registries that hold the loaded config tables.
 */
public abstract class TableRegistry
{
}
