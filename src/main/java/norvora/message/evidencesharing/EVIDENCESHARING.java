package norvora.message.evidencesharing;

import norvora.util.message.CatEntry;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Message catalogue for evidence sharing. Each entry's key is its constant's name, and each %s is
 * filled by one argument.
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class EVIDENCESHARING {

  public static final CatEntry ERR_EVIDENCESHARING_INVALID_EXTERNAL_EVIDENCE =
    new CatEntry("ERR_EVIDENCESHARING_INVALID_EXTERNAL_EVIDENCE",
      "The external evidence is not valid. %s");

  public static final CatEntry ERR_EVIDENCESHARING_INTERNAL_ERROR =
    new CatEntry("ERR_EVIDENCESHARING_INTERNAL_ERROR",
      "An internal error occurred while sharing the external evidence.");

  public static final CatEntry INF_EVIDENCESHARING_EVIDENCE_RECEIVED =
    new CatEntry("INF_EVIDENCESHARING_EVIDENCE_RECEIVED",
      "The evidence was received for the client %s %s.");

  private EVIDENCESHARING() {
  }
}
