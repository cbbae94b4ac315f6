// Stand-in for the host's web-service layer, which serves the ExternalEvidenceWS2 facade under the
// namespace kExternalEvidenceWSURI: this one serves it over plain HTTP on this machine.
package norvora.evidencesharing.ws.publiclayer.bs.remote;

import static java.nio.charset.StandardCharsets.UTF_8;
import static norvora.evidencesharing.infrastructure.sl.impl.EvidenceSharingWSConst.kWebServiceOperation;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import javax.xml.parsers.DocumentBuilderFactory;

import norvora.evidencesharing.infrastructure.sl.impl.CommonUtils;
import norvora.evidencesharing.ws.publiclayer.bs.fact.ExternalEvidenceWS2Factory;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Serves POST /receiveEvidence on the loopback address, port from the system property port
 * (default 8080).
 */
public final class ExternalEvidenceWS2 {

  private ExternalEvidenceWS2() {
  }

  /**
   * Starts the server.
   *
   * @param args unused
   * @throws IOException if the port cannot be bound
   */
  public static void main(String[] args) throws IOException {
    InetSocketAddress address =
        new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("port", 8080));
    HttpServer server = HttpServer.create(address, 0);
    server.createContext("/" + kWebServiceOperation, ExternalEvidenceWS2::receiveEvidence);
    server.start();
    System.out.println("Serving http://localhost:" + address.getPort() + "/" + kWebServiceOperation);
  }

  /**
   * Hands the posted document to the facade and writes back its answer.
   */
  private static void receiveEvidence(HttpExchange exchange) throws IOException {
    int status = 200;
    String body;
    try (InputStream in = exchange.getRequestBody()) {
      Document request = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
      body = CommonUtils.convertNodeToString(
          ExternalEvidenceWS2Factory.newInstance().receiveEvidence(request));
    } catch (SAXException e) {
      status = 400;
      body = e.getMessage();
    } catch (Exception e) {
      status = 500;
      body = e.toString();
    }
    byte[] bytes = body.getBytes(UTF_8);
    exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/xml" : "text/plain");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
