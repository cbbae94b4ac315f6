/*
 * Facade contract for accepting an evidence document and returning a document in response; the
 * abstract base class implements it and its concrete subclass supplies the behaviour.
 */
package norvora.evidencesharing.ws.publiclayer.bs.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

import org.w3c.dom.Document;

@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ExternalEvidenceWS2 {

	@AccessLevel(AccessLevelType.INTERNAL)
	public Document receiveEvidence(Document documentDetails) throws AppException, InformationalException;
}
