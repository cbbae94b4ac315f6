// Stand-in for the host application framework, which no registry serves: only what this project calls.
package norvora.util.exception;

import norvora.util.message.CatEntry;

/**
 * Checked exception carrying a catalogue entry and its arguments.
 */
public class AppException extends Exception {

  private static final long serialVersionUID = 1L;

  private final CatEntry catEntry;

  private final LocalisableString message;

  /**
   * @param catEntry catalogue entry
   */
  public AppException(CatEntry catEntry) {
    this.catEntry = catEntry;
    this.message = new LocalisableString(catEntry);
  }

  /**
   * Adds the argument for the next placeholder of the entry.
   *
   * @param arg argument
   */
  public void arg(String arg) {
    message.arg(arg);
  }

  /**
   * @return catalogue entry
   */
  public CatEntry getCatEntry() {
    return catEntry;
  }

  @Override
  public String getMessage() {
    return message.getMessage();
  }
}
