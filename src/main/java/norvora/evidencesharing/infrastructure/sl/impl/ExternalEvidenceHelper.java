package norvora.evidencesharing.infrastructure.sl.impl;

import com.google.inject.Inject;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Map;

import org.w3c.dom.Document;

/**
 * Helper class for external evidence
 *
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public class ExternalEvidenceHelper {

  @Inject
  private ExternalEvidenceSharingFlow externalEvidenceSharingFlow;

  /**
   * Default constructor. Initialize injection
   *
   */
  public ExternalEvidenceHelper() {
    // Fills the @Inject field when this class is created with new. Without this call the flow
    // would be null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   *
   * Process external evidence
   *
   * @param document request XML Document
   * @return response XML Document
   * @throws AppException
   * @throws InformationalException
   */
  public Document processExternalEvidence(Document document) throws AppException,
      InformationalException {

    // Step 1: initiate flow with the request document

    externalEvidenceSharingFlow.initiateFlow(document);
    try {
      // Step 2: validate document
      externalEvidenceSharingFlow.validateDocument();

      // Step 3: share external evidence flow
      Map<String, EvidenceSharingFlowResult> resultMap
        = externalEvidenceSharingFlow
        .shareExternalEvidence();
      // This stays null when no handlers are bound, because the result map is then empty.
      Document responseDocument = null;
      // Each pass overwrites the previous document, so only the last entry iterated is returned.
      // Iteration order of a HashMap is not fixed.
      for (Map.Entry<String, EvidenceSharingFlowResult> flowResultEntry : resultMap
          .entrySet()) {
        responseDocument = flowResultEntry.getValue().getResult();
      }

      return responseDocument;
    } catch (AppException ae) {
      // No evidence type is known at this point, so the key is empty. The catalogue entry's key is
      // used as the reason code. InformationalException is not caught and propagates.
      return CommonUtils.getErrorDocument("", ae.getCatEntry(),
          ae.getCatEntry().getEntry(), new String[0]);
    }
  }

}
