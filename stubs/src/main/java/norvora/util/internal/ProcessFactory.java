// Stand-in for the host application framework, which no registry serves: only what this project calls.
package norvora.util.internal;

/**
 * Gives the replacements registered for facade interfaces.
 */
public final class ProcessFactory {

  private ProcessFactory() {
  }

  /**
   * This stand-in has no registered replacements, so it always answers null.
   *
   * @param type facade interface
   * @return null
   */
  public static Object getInstance(Class<?> type) {
    return null;
  }

  /**
   * @param instance the instance to use
   * @return the same instance
   */
  public static Object useInstance(Object instance) {
    return instance;
  }
}
