/*
 * Millisecond constants: 3000 short delay, 5000 long delay, 5000 timeout.
 */
package com.quarovan.hosteleria.menu;

public interface MenuDelays{
	
    public static final Integer SHORT_DELAY_MS = 3000;
    
    public static final Integer LONG_DELAY_MS = 5000;
    
    public static final Integer TIMEOUT_MS = 5000;
	
}
