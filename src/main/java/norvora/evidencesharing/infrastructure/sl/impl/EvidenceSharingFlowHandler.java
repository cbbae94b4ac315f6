package norvora.evidencesharing.infrastructure.sl.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import org.w3c.dom.Document;

/**
 * Interface for evidence Sharing components that handle the processing of
 * sharing external evidences for use inside resolution and eligibility.
 *
 * If there is any exception in performing the Evidence Sharing operation, it
 * should be handled by the implemented flow and reported back to the Client.
 *
 * Note that multiple occurrences of the same Evidence Type is not supported. A
 * single operation performs at most one share Evidence functionality for a
 * given type.
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public interface EvidenceSharingFlowHandler {

  /**
   * Initiates the Share external evidence flow with the request document.
   *
   * @param requestMessage request XML Document
   */
  void initiateFlow(Document requestMessage);

  /**
   *
   * Share External Evidence for processing
   *
   * @return evidenceSharingFlowResult Result of all the Process
   *
   * @throws AppException
   * @throws InformationalException
   *
   * @see EvidenceSharingFlowResult
   *
   */
  EvidenceSharingFlowResult shareExternalEvidence() throws AppException,
      InformationalException;
}
