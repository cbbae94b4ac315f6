// Stand-in for the host application framework, which no registry serves: only what this project calls.
package norvora.util.exception;

import java.util.ArrayList;
import java.util.List;

import norvora.util.message.CatEntry;

/**
 * A catalogue entry's text with its arguments.
 */
public class LocalisableString {

  private static final String kPlaceholder = "%s";

  private final CatEntry catEntry;

  private final List<String> args = new ArrayList<>();

  /**
   * @param catEntry catalogue entry
   */
  public LocalisableString(CatEntry catEntry) {
    this.catEntry = catEntry;
  }

  /**
   * Adds the argument for the next placeholder.
   *
   * @param arg argument
   */
  public void arg(String arg) {
    args.add(arg);
  }

  /**
   * @return the entry's text with the arguments in its placeholders, in order; a placeholder with
   *         no argument reads as empty
   */
  public String getMessage() {
    String[] parts = catEntry.getText().split(kPlaceholder, -1);
    StringBuilder message = new StringBuilder(parts[0]);
    for (int i = 1; i < parts.length; i++) {
      if (i <= args.size()) {
        message.append(args.get(i - 1));
      }
      message.append(parts[i]);
    }
    return message.toString();
  }
}
