package norvora.evidencesharing.infrastructure.sl.impl;

import norvora.message.evidencesharing.EVIDENCESHARING;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import org.w3c.dom.Document;

/**
 * XML utilities.
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public class XMLUtils {

  /**
   * Converts the request XML Document to a String.
   *
   * @param document request XML Document
   * @return string form of the document
   * @throws AppException if there is no document or it has no root element
   * @throws InformationalException
   */
  public static String convertXMLToString(Document document)
    throws AppException, InformationalException {

    if (document == null || document.getDocumentElement() == null) {
      throw new AppException(
        EVIDENCESHARING.ERR_EVIDENCESHARING_INVALID_EXTERNAL_EVIDENCE);
    }
    return CommonUtils.convertNodeToString(document);
  }
}
