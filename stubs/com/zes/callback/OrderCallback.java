package com.zes.callback;

/**
 * Stand-in for the Kindness SDK's order callback: gets the kept pay id.
 */
public interface OrderCallback {
	void execute(String payCode);
}
