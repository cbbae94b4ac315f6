/*
 * Abstract base that implements the evidence facade interface but adds nothing, so a concrete
 * subclass must supply receiveEvidence.
 */
package norvora.evidencesharing.ws.publiclayer.bs.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

@AccessLevel(AccessLevelType.INTERNAL)
public abstract class ExternalEvidenceWS2 implements norvora.evidencesharing.ws.publiclayer.bs.intf.ExternalEvidenceWS2 {

}
