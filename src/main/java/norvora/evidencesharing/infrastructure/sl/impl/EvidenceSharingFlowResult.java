package norvora.evidencesharing.infrastructure.sl.impl;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import org.w3c.dom.Document;

/**
 *
 * result of External Evidence Sharing Flow
 *
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public interface EvidenceSharingFlowResult {

  /**
   * Sets the result document
   *
   * @param result Document object model
   */
  void setResult(Document result);

  /**
   * Returns the result document
   *
   * @return Document object model
   */
  Document getResult();
}
