/*
 * Turns a parsed dependentHealth request into a success result. initiateFlow stores the request
 * document, and shareExternalEvidence then reads seven client fields from it and builds a success
 * response that names the client. The stored document is the only state, so the calls must come in
 * that order: before initiateFlow the field is null and every read throws a NullPointerException.
 */
package norvora.evidencesharing.infrastructure.sl.impl;

import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kDOB;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kDateReceived;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kDependentHealth;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kFirstName;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kGender;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kIsEligible;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kLastName;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kSSN;

import norvora.evidencesharing.struct.ClientDetails;
import norvora.message.evidencesharing.EVIDENCESHARING;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.message.CatEntry;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import org.w3c.dom.Document;

/**
 * Evidence Sharing Flow Handler for the dependentHealth evidence type
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public class DependentHealthFlowHandlerImpl
  implements EvidenceSharingFlowHandler {

  /**
   * Set by initiateFlow
   */
  private Document requestMessage;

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
   * Reads the client details from the request and answers a success
   * document naming the client
   *
   */
  @Override
  public EvidenceSharingFlowResult shareExternalEvidence()
    throws AppException,
    InformationalException {

    ClientDetails clientDetails = new ClientDetails();
    // Each lookup takes the first element with that tag name anywhere in the document, at any
    // depth.
    clientDetails.firstName = getElementText(kFirstName);
    clientDetails.lastName = getElementText(kLastName);
    clientDetails.dateOfBirth = getElementText(kDOB);
    clientDetails.gender = getElementText(kGender);
    clientDetails.ssn = getElementText(kSSN);
    // isEligible and dateReceived are read but never used here; only the two names reach the
    // response.
    clientDetails.isEligible = getElementText(kIsEligible);
    clientDetails.dateReceived = getElementText(kDateReceived);

    // The entry's text has two %s placeholders, filled in order from the array below. For example,
    // Ada and Lovelace give a message containing "Ada Lovelace". The entry's key goes along as a
    // separate argument.
    CatEntry message = EVIDENCESHARING.INF_EVIDENCESHARING_EVIDENCE_RECEIVED;
    EvidenceSharingFlowResult flowResult = new EvidenceSharingFlowResultImpl();
    flowResult.setResult(CommonUtils.getSuccessDocument(kDependentHealth,
        message, message.getEntry(),
        new String[] {clientDetails.firstName, clientDetails.lastName}));
    return flowResult;
  }

  /**
   * Text of the request element, which the schema requires once
   *
   * @param elementName element name
   * @return element text
   */
  private String getElementText(String elementName) {
    // If the tag is absent, item(0) is null and getTextContent throws a NullPointerException, so
    // only documents that passed the schema may reach here. Any repeats after the first are
    // ignored.
    return requestMessage.getElementsByTagName(elementName).item(0)
      .getTextContent();
  }
}
