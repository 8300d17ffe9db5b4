/*
 * Stamps each run in a 100-slot nano-time ring; getTPS converts the newest span into ticks per
 * second.
 */
package main.command2;

public class Lag implements Runnable {
	private static final long[] TICKS = new long[100];
	private static int count = 0;

	public static double getTPS() {
		if (count < 2) {
			return 20.0;
		}
		final int recent = Math.min(count, TICKS.length);
		final long elapsed = TICKS[(count - 1) % TICKS.length] - TICKS[(count - recent) % TICKS.length];
		// E.g. 100 samples over 5e9 ns give 99e9/5e9 = 19.8.
		return (recent - 1) * 1000000000.0 / elapsed;
	}

	@Override
	public void run() {
		TICKS[count % TICKS.length] = System.nanoTime();
		count++;
	}
}
