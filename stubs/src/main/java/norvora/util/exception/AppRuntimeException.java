// Stand-in for the host application framework, which no registry serves: only what this project calls.
package norvora.util.exception;

/**
 * Unchecked exception wrapping a cause.
 */
public class AppRuntimeException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  /**
   * @param cause cause
   */
  public AppRuntimeException(Throwable cause) {
    super(cause);
  }
}
