package norvora.evidencesharing.infrastructure.sl.impl;

import com.google.inject.Inject;

import norvora.core.sl.util.impl.LoggingRequired;
import norvora.message.evidencesharing.EVIDENCESHARING;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Implementation for External Evidence Sharing Flow
 *
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public class ExternalEvidenceSharingFlowImpl implements
  ExternalEvidenceSharingFlow {

  /**
   * Set by initiateFlow, which must run before validateDocument and shareExternalEvidence.
   */
  private Document requestMessage;

  // Handlers keyed by evidence type
  @Inject(optional = true)
  private Map<String, EvidenceSharingFlowHandler> evidenceSharingFlowHandlerMap;

  // Schema validators keyed by evidence type
  @Inject(optional = true)
  private Map<String, ExternalEvidenceSchemaValidator> externalEvidenceSchemaValidatorMap;

  /**
   * Set only by validateDocument, and read by schema validation. validateDocument must therefore
   * succeed before shareExternalEvidence, or validators receive null.
   */
  private String externalEvidenceXMLString;

  /**
   * Default Constructor
   *
   */
  public ExternalEvidenceSharingFlowImpl() {
    // Injection is optional, so both maps stay null when nothing is bound.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Initialize the flow
   *
   */

  @Override
  public void initiateFlow(Document requestMessage) {
    this.requestMessage = requestMessage;

  }

  /**
   *
   * validate document
   *
   */
  @LoggingRequired
  @Override
  public void validateDocument() throws AppException, InformationalException {

    // Step 3: check document is a valid and well formed XML

    CatEntry exception = null;
    try {

      // Both failure kinds map to the same invalid-evidence entry, and the original detail is
      // dropped.
      externalEvidenceXMLString
        = XMLUtils.convertXMLToString(requestMessage);

    } catch (AppException e) {
      exception = EVIDENCESHARING.ERR_EVIDENCESHARING_INVALID_EXTERNAL_EVIDENCE;
    } catch (InformationalException e) {
      exception = EVIDENCESHARING.ERR_EVIDENCESHARING_INVALID_EXTERNAL_EVIDENCE;
    }

    if (exception != null) {
      throw new AppException(exception);
    }
  }

  /**
   *
   * Share external Evidence
   *
   */
  @LoggingRequired
  @Override
  public Map<String, EvidenceSharingFlowResult> shareExternalEvidence()
    throws AppException,
    InformationalException {

    // Holds one entry per bound handler, keyed by evidence type.
    Map<String, EvidenceSharingFlowResult> result = new HashMap<>();

    // if there are any available handlers
    if (evidenceSharingFlowHandlerMap != null
        && evidenceSharingFlowHandlerMap.size() > 0) {

      for (Map.Entry<String, EvidenceSharingFlowHandler> entry :
        evidenceSharingFlowHandlerMap.entrySet()) {

        String evidenceType = entry.getKey();

        // Created before the try so the catch has an object to fill when validation or the handler
        // throws first.
        EvidenceSharingFlowResult flowResult =
          new EvidenceSharingFlowResultImpl();

        // An AppException fails only this type and the loop continues. An InformationalException
        // is not caught and ends the whole call.
        try {

          // Step 4: Perform Schema Validation
          performSchemaValidation(evidenceType);

          EvidenceSharingFlowHandler evidenceSharingFlowHandler =
            entry.getValue();

          // Step 5: Initiate Flow

          evidenceSharingFlowHandler.initiateFlow(requestMessage);

          // Step 6: Share Evidence
          flowResult = evidenceSharingFlowHandler.shareExternalEvidence();

        } catch (AppException exception) {
          CatEntry message = exception.getCatEntry();
          String textContent = exception.getLocalizedMessage();

          // The failure document carries the exception's localised text and uses its catalogue
          // entry key as the reason.
          flowResult.setResult(CommonUtils.getErrorDocument(evidenceType,
              textContent, message.getEntry()));
        }

        result.put(evidenceType, flowResult);
      }
    }
    // Number of results will match the number of evidence types
    // processed.
    return result;
  }

  /**
   *
   * Perform Schema Validation on the Document passed in. Validation will be
   * performed for a given Evidence Type. Thus, for instance if you are
   * performing the Share external evidence operation for <code>dependentHealth
   * </code>, then supply the applicable XML Schema.
   *
   * Note that where a specific implementation does not support Schema
   * validation, then no validation will be performed.
   *
   * @param evidenceType evidence type
   * @throws AppException
   * @throws InformationalException
   */
  private void performSchemaValidation(String evidenceType)
    throws AppException,
    InformationalException {

    CatEntry exception = null;

    // Look up the schema validator for the evidence type
    ExternalEvidenceSchemaValidator externalEvidenceSchemaValidator
      = externalEvidenceSchemaValidatorMap != null
        ? externalEvidenceSchemaValidatorMap.get(evidenceType) : null;

    // Types with no registered validator are not schema-checked.
    if (externalEvidenceSchemaValidator != null) {
      try {
        externalEvidenceSchemaValidator
          .validateDocumentWithSchema(externalEvidenceXMLString);
      } catch (SAXException e) {
        // The parser's message is added as an argument so the response states what failed.
        AppException ae
          = new AppException(EVIDENCESHARING.ERR_EVIDENCESHARING_INVALID_EXTERNAL_EVIDENCE);
        ae.arg(e.getMessage());
        throw ae;
      } catch (IOException e) {
        // Read failures are reported as an internal error, kept apart from invalid-content errors.
        exception = EVIDENCESHARING.ERR_EVIDENCESHARING_INTERNAL_ERROR;
      }

    }

    if (exception != null) {
      throw new AppException(exception);
    }

  }

}
