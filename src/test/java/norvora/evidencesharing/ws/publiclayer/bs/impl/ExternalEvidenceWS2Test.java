/*
 * Drives receiveEvidence through the facade from ExternalEvidenceWS2Factory, with a parsed request
 * or with null, and inspects the first Evidence element of the answer. There are three cases. A
 * missing document answers failure with no type and the invalid-evidence key, and logs the
 * validateDocument step. A real date of birth answers success naming the client. An impossible
 * date answers failure carrying the schema parser's text.
 */
package norvora.evidencesharing.ws.publiclayer.bs.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import norvora.evidencesharing.ws.publiclayer.bs.fact.ExternalEvidenceWS2Factory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * receiveEvidence through the facade, as the web-service layer calls it.
 */
class ExternalEvidenceWS2Test {

  /**
   * The dob text DOB is replaced by each test before parsing, so one request serves both the valid
   * and the invalid case.
   */
  private static final String kRequest = "<EvidenceSharingRequest>"
      + "<evidenceType>dependentHealth</evidenceType><firstName>Ada</firstName>"
      + "<lastName>Lovelace</lastName><dob>DOB</dob><gender>female</gender>"
      + "<ssn>123-45-6789</ssn><isEligible>true</isEligible>"
      + "<dateReceived>2026-12-17</dateReceived></EvidenceSharingRequest>";

  private static Element receive(String request) throws Exception {
    // A null request skips parsing and passes null straight to the facade.
    Document document = request == null ? null
        : DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(request.getBytes(StandardCharsets.UTF_8)));
    Document response = ExternalEvidenceWS2Factory.newInstance().receiveEvidence(document);
    // item(0) is null when the answer has no Evidence element, and the cast then yields null, so a
    // test would fail on its first attribute read.
    return (Element) response.getElementsByTagName("Evidence").item(0);
  }

  @Test
  void missingDocumentAnswersFailureAndLogsTheValidationStep() throws Exception {
    List<String> logged = new CopyOnWriteArrayList<>();
    Handler handler = new Handler() {
      @Override
      public void publish(LogRecord record) {
        logged.add(record.getMessage());
      }

      @Override
      public void flush() {
      }

      @Override
      public void close() {
      }
    };
    // The handler goes on the root logger, so it receives records from any logger that passes them
    // to its parents. Removing it in finally keeps it from leaking into later tests even when
    // receive throws.
    Logger root = Logger.getLogger("");
    root.addHandler(handler);
    Element evidence;
    try {
      evidence = receive(null);
    } finally {
      root.removeHandler(handler);
    }
    assertEquals("failure", evidence.getAttribute("status"));
    // getAttribute answers an empty string when the attribute is missing, so this accepts an
    // absent type as well as an empty one.
    assertEquals("", evidence.getAttribute("type"));
    assertEquals("ERR_EVIDENCESHARING_INVALID_EXTERNAL_EVIDENCE", evidence.getAttribute("reason"));
    // Passes if any logged message mentions validateDocument. GenericLoggerService writes its
    // entry and exit lines in the form Class.method.
    assertTrue(logged.stream().anyMatch(message -> message.contains("validateDocument")), logged::toString);
  }

  @Test
  void validRequestAnswersSuccessNamingTheClient() throws Exception {
    // 2015-12-10 is a real calendar date, so the request passes the schema and reaches the flow
    // handler.
    Element evidence = receive(kRequest.replace("DOB", "2015-12-10"));
    assertEquals("dependentHealth", evidence.getAttribute("type"));
    assertEquals("success", evidence.getAttribute("status"));
    String message = evidence.getTextContent();
    assertTrue(message.contains("Ada Lovelace"), message);
  }

  @Test
  void invalidDateAnswersFailureWithTheParsersText() throws Exception {
    // Month 13 and day 40 make the date invalid. The answer's text must pass on the parser's own
    // message rather than only the catalogue text.
    Element evidence = receive(kRequest.replace("DOB", "2015-13-40"));
    assertEquals("dependentHealth", evidence.getAttribute("type"));
    assertEquals("failure", evidence.getAttribute("status"));
    assertEquals("ERR_EVIDENCESHARING_INVALID_EXTERNAL_EVIDENCE", evidence.getAttribute("reason"));
    String message = evidence.getTextContent();
    assertTrue(message.contains("'2015-13-40' is not a valid value for 'date'"), message);
  }
}
