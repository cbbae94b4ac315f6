/*
 * Holds the element, attribute and value names used to read evidence sharing requests and to build
 * responses. CommonUtils nests an Evidence element under the EvidenceSharingResponse root, with
 * type, status and reason attributes and a message child.
 */
package norvora.evidencesharing.infrastructure.sl.impl;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Constants Class For Evidence Sharing Web Service
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)
public abstract class EvidenceSharingWSConst {

  // Common Variables
  /**
   * Request common variables
   *
   */
  public static final String kExternalEvidence = "EvidenceSharingRequest";

  public static final String kEvidenceType = "evidenceType";

  public static final String kFirstName = "firstName";

  public static final String kLastName = "lastName";

  public static final String kDOB = "dob";

  public static final String kGender = "gender";

  public static final String kSSN = "ssn";

  public static final String kIsEligible = "isEligible";

  public static final String kDateReceived = "dateReceived";

  /**
   * Evidence types
   *
   */
  public static final String kDependentHealth = "dependentHealth";


  // Response
  /**
   * XML Response constants
   *
   *
   */

  public static final String kExternalEvidenceResponse =
    "EvidenceSharingResponse";

  public static final String kEvidence = "Evidence";

  /**
   * Attribute that holds the evidence type key; ExternalEvidenceHelper passes an empty key when
   * the whole flow fails.
   */
  public static final String kEvidenceTypeIdentifier = "type";

  public static final String kExternalEvidenceResponseStatus = "status";

  public static final String kExternalEvidenceResponseReason = "reason";

  public static final String kExternalEvidenceResponseMessage = "message";

  /**
   * Goes into the status attribute: getErrorDocument writes failure and getSuccessDocument writes
   * success.
   */
  public static final String kExternalEvidenceFailure = "failure";

  public static final String kExternalEvidenceSuccess = "success";
  // Other Constants

  public static final String kExternalEvidenceWSURI =
    "http://remote.bs.publiclayer.ws.evidencesharing.norvora";

  public static final String kWebServiceOperation = "receiveEvidence";

  /**
   * Others
   *
   */

  public static final char kPlusChar = '+';

  /**
   * A system property key, not a separator itself; getResource in the schema cache looks it up to
   * rejoin the schema lines.
   */
  public static final String LINE_SEPARATOR = "line.separator";

  /**
   * Passed to the transformer in convertNodeToString, so the XML declaration is left out and the
   * output is indented.
   */
  public static final String VALUE_YES = "yes";

}
