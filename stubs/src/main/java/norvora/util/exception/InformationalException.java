// Stand-in for the host application framework, which no registry serves: only what this project calls.
package norvora.util.exception;

/**
 * Checked exception for informational messages.
 */
public class InformationalException extends Exception {

  private static final long serialVersionUID = 1L;
}
