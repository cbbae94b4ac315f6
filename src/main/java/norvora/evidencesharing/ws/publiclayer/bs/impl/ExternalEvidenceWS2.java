/*
 * Concrete facade that takes an incoming evidence XML document, passes it to the injected helper,
 * and returns the helper's resulting document as the reply.
 */
package norvora.evidencesharing.ws.publiclayer.bs.impl;

import com.google.inject.Inject;

import norvora.evidencesharing.infrastructure.sl.impl.ExternalEvidenceHelper;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import org.w3c.dom.Document;

@AccessLevel(AccessLevelType.EXTERNAL)
public class ExternalEvidenceWS2 extends norvora.evidencesharing.ws.publiclayer.bs.base.ExternalEvidenceWS2 {
	
	@Inject
	protected ExternalEvidenceHelper externalEvidenceHelper;

	public ExternalEvidenceWS2() {
		// Members are injected here at construction, so externalEvidenceHelper is set before any
		// receiveEvidence call can reach it.
		GuiceWrapper.getInjector().injectMembers(this);
	}

	@Override
	public Document receiveEvidence(Document documentDetails) throws AppException, InformationalException {
		// No checking or wrapping here; exceptions from the helper propagate to the caller
		// unchanged.
		return externalEvidenceHelper.processExternalEvidence(documentDetails);
	}
}
