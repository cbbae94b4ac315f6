// Stand-in for the host application framework, which no registry serves: only what this project calls.
package norvora.util.message;

/**
 * One message catalogue entry: its key and its text.
 */
public final class CatEntry {

  private final String entry;

  private final String text;

  /**
   * @param entry entry key
   * @param text message text, with a %s placeholder for each argument
   */
  public CatEntry(String entry, String text) {
    this.entry = entry;
    this.text = text;
  }

  /**
   * @return entry key
   */
  public String getEntry() {
    return entry;
  }

  /**
   * @return message text
   */
  public String getText() {
    return text;
  }
}
