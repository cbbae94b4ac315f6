package norvora.evidencesharing.infrastructure.sl.impl;

import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.VALUE_YES;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kEvidence;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kEvidenceTypeIdentifier;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kExternalEvidenceFailure;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kExternalEvidenceResponse;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kExternalEvidenceResponseMessage;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kExternalEvidenceResponseReason;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kExternalEvidenceResponseStatus;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kExternalEvidenceSuccess;

import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.message.CatEntry;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Common utilities.
 *
 */
@AccessLevel(AccessLevelType.INTERNAL)

public class CommonUtils {

  /**
   * Constructs the XML Response Document for Errors.
   *
   * @param evidenceKey evidence type key
   * @param textContent message text
   * @param reasonCode failure reason
   * @return XML Response Document
   * @throws AppException
   * @throws InformationalException
   */
  public static Document getErrorDocument(String evidenceKey,String textContent, String reasonCode)
      throws AppException, InformationalException {

      // Error status with caller-supplied text. Unlike the CatEntry overload, this one never
      // returns null.
      return getResponseDocument(evidenceKey, textContent, reasonCode,
          kExternalEvidenceFailure);
  }

  /**
   *
   * Constructs the XML Response Document for Errors.
   *
   * @param evidenceKey evidence type key
   * @param message CatEntry message
   * @param reasonCode Failure reason
   * @param params Error params
   * @return XML Response Document, or null if no message is given
   * @throws AppException
   * @throws InformationalException
   */
  public static Document getErrorDocument(String evidenceKey,CatEntry message, String reasonCode, String[] params)
      throws AppException, InformationalException {
    // A null message gives no document at all, not one with an empty message element. Callers must
    // be ready for a null return.
    if(message == null) {
      return null;
    }

      return getResponseDocument(evidenceKey, message, reasonCode, params,
          kExternalEvidenceFailure);
  }

  /**
   *
   * Constructs the XML Response Document for Successes.
   *
   * @param evidenceKey evidence type key
   * @param message CatEntry message
   * @param reasonCode reason
   * @param params message params
   * @return XML Response Document
   */
  public static Document getSuccessDocument(String evidenceKey,CatEntry message, String reasonCode, String[] params) {
    // There is no null check here. A null message still produces a success document, with an empty
    // message element.
    return getResponseDocument(evidenceKey, message, reasonCode, params,
          kExternalEvidenceSuccess);
  }

  /**
   *
   * Creates the response document
   *
   * @param evidenceTypeID evidence type
   * @param textContent message text
   * @param reasonCode reason
   * @param result status of the response
   * @return XML Response Document
   */
  private static Document getResponseDocument(String evidenceTypeID,String textContent, String reasonCode,
      String result) {

    DocumentBuilderFactory docFactory; // API to obtain DOM Document instance
    DocumentBuilder docBuilder; // Builder used to create the response document

    // A parser configuration failure is rethrown unchecked, so callers need not declare it.
    try {
      // Create DOM
      docFactory = DocumentBuilderFactory.newInstance();

      docBuilder = docFactory.newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      throw new AppRuntimeException(e);
    }

    Document  responseDocument = docBuilder.newDocument();


    // Builds <EvidenceSharingResponse><Evidence type=".." status=".."
    // reason=".."><message>text</message></Evidence></EvidenceSharingResponse>, always with
    // exactly one Evidence element.
    Element rootElement = responseDocument.createElement(kExternalEvidenceResponse);
    responseDocument.appendChild(rootElement);

    Element evidenceElement = responseDocument.createElement(kEvidence);
    rootElement.appendChild(evidenceElement);

    // The key is written exactly as given. The empty key passed by ExternalEvidenceHelper gives
    // type="".
    Attr typeAttribute = responseDocument.createAttribute(kEvidenceTypeIdentifier);
    typeAttribute.setValue(evidenceTypeID);
    evidenceElement.setAttributeNode(typeAttribute);

    Attr statusAttribute = responseDocument.createAttribute(kExternalEvidenceResponseStatus);
    // The result is one of the failure or success constants, depending on which public method was
    // called.
    statusAttribute.setValue(result);
    evidenceElement.setAttributeNode(statusAttribute);

    Attr reasonAttribute = responseDocument.createAttribute(kExternalEvidenceResponseReason);
    reasonAttribute.setValue(reasonCode);
    evidenceElement.setAttributeNode(reasonAttribute);

    Element messageContent = responseDocument.createElement(kExternalEvidenceResponseMessage);
    evidenceElement.appendChild(messageContent);
    // The text is stored as a text node, so any markup characters in the message are escaped when
    // serialised, not parsed.
    messageContent.setTextContent(textContent);



    return responseDocument;
  }


  /**
  *
  * Creates the response model for both Errors and sucesses.The result parameter defines whether this is an Error or Success message.
  *
  * @param evidenceKey evidence type key
  * @param message CatEntry message
  * @param reasonCode reason
  * @param params message params
  * @param result status of the response
  * @return XML Response Document
  */
  private static Document getResponseDocument(String evidenceKey,CatEntry message, String reasonCode, String[] params, String result) {

    // A null message becomes an empty string here, so the four-argument overload always gets text.
    String textContent = getTextMessage(message, params);

    return getResponseDocument(evidenceKey, textContent, reasonCode, result);
  }


  /**
   *
   * get text message from cat entry
   *
   * @param message CatEntry message
   * @param params message params
   * @return message text, or empty string if no message is given
   */
  private static String getTextMessage(CatEntry message, String[] params) {
    if(message != null) {
        LocalisableString locString = new LocalisableString(message);
        // Add the params as arguments of the message
        if (params != null && params.length > 0) {
          // Arguments are added in array order, so the order of params must match the message's
          // placeholders.
          for(String param: params) {
            locString.arg(param);
          }
        }

        return locString.getMessage();
    }else {
      return "";
    }
  }



  /**
   * Converts DOM Node to String
   *
   * @param node DOM node
   * @return string form of the node
   */
  public static String convertNodeToString(Node node) {

    StringWriter sw = new StringWriter();
    try {
      // With no stylesheet, newTransformer gives an identity transform, so the node is copied to
      // text unchanged apart from formatting.
      Transformer t = TransformerFactory.newInstance().newTransformer();
      // Output has no leading XML declaration and is indented. Both properties take the value
      // "yes".
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, VALUE_YES);
      t.setOutputProperty(OutputKeys.INDENT, VALUE_YES);
      t.transform(new DOMSource(node), new StreamResult(sw));
    } catch (TransformerException e) { // NOPMD
      // Serialisation failures are rethrown unchecked, so this method declares no checked
      // exceptions.
      throw new AppRuntimeException(e);
    }
    return sw.toString();
  }
}
