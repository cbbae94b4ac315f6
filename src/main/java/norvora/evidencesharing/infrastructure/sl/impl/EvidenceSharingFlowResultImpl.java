/*
 * Holds one response document for an evidence type; the sharing flow fills it with an error
 * document when a handler or schema check throws.
 */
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
public class EvidenceSharingFlowResultImpl implements EvidenceSharingFlowResult {

  /**
   * Null until setResult is called.
   */
  private Document result;

  @Override
  public Document getResult() {
    return result;
  }

  @Override
  public void setResult(Document result) {
    this.result = result;
  }

}
