package PeldeTra;

import org.fusesource.jansi.Ansi;
import org.fusesource.jansi.Ansi.Attribute;

/**
 * Prints lines straight to standard output, not through the server logger, wrapped in ANSI codes.
 */
public final class ConsoleLogger {

	/**
	 * String variable holding the ANSI color code for green, ANSI codes are only
	 * visible using an ANSI supported terminal (UNIX/Linux ssh)
	 */
	private final String green = Ansi.ansi().fg(Ansi.Color.GREEN).boldOff()
			.toString();

	/**
	 * Never assigned or read
	 */
	private String red;

	/**
	 * ANSI text reset, stops the colored text if this isn't used
	 * all the text after any ANSI color codes will be colored
	 */
	private final String reset = Ansi.ansi().a(Attribute.RESET).boldOff()
			.toString();

	public ConsoleLogger() {
		// Builds an ANSI red sequence; the result is not kept
		Ansi.ansi().fg(Ansi.Color.RED).boldOff();
	}

	/**
	 * This method prints messages to the system console,
	 * always colored green and followed by an ANSI reset.
	 *
	 * @param message
	 * The message to output to the console
	 */
	public final void log(final String message) {
		// The trailing reset keeps the green from spilling into whatever the console prints next.
		System.out.println(green + message + reset);
	}
}
