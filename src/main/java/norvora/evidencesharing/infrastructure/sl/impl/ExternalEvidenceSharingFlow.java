package norvora.evidencesharing.infrastructure.sl.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Map;

import org.w3c.dom.Document;

/**
 * Interface for external Evidence Sharing Flow
 *
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
@ImplementedBy(ExternalEvidenceSharingFlowImpl.class)
public interface ExternalEvidenceSharingFlow {

  /**
   * Initiates the Share external evidence flow
   *
   * @param requestMessage request XML Document
   */
  public void initiateFlow(Document requestMessage);

  /**
   *
   * Validates the Request Document Throws an AppException if the document is
   * not valid
   *
   * @throws AppException
   * @throws InformationalException
   */
  public void validateDocument() throws AppException, InformationalException;

  /**
   *
   * Share External Evidence for processing
   *
   * @return EvidenceSharingFlowResult Result of all the Process
   *
   * @throws AppException
   * @throws InformationalException
   *
   * @see EvidenceSharingFlowResult
   *
   */
  public Map<String, EvidenceSharingFlowResult> shareExternalEvidence()
    throws AppException,
    InformationalException;

}
