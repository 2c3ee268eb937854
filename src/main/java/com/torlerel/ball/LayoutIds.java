package com.torlerel.ball;

public final class LayoutIds
{
	public final static int layoutIdA;
	
	public final static int layoutIdB;
	
	static
	{
		// Literal ids; they must equal the matching R.layout values, which nothing here checks.
		layoutIdA = 2131361804;
		layoutIdB = 2131361805;
	}
}
