package norvora.evidencesharing.ws.publiclayer.bs.fact;

import norvora.evidencesharing.ws.publiclayer.bs.impl.ExternalEvidenceWS2;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalEvidenceWS2Factory extends
        ExternalEvidenceWS2 {

    /**
     * This constructor is private; see comments below
     */
    private ExternalEvidenceWS2Factory() {

        /*
         * This constructor is private because this class should never be
         * instantiated directly (i.e. it should only be instantiated via the
         * newInstance() method below.)
         */
    }

    /**
     * Returns an instance
     *
     * @return an instance

     */
    @AccessLevel(AccessLevelType.INTERNAL)
    public static norvora.evidencesharing.ws.publiclayer.bs.intf.ExternalEvidenceWS2 newInstance()
            {

        // Whatever ProcessFactory.getInstance returns for the interface is used first; this class
        // is only the fallback when that is null.
        norvora.evidencesharing.ws.publiclayer.bs.intf.ExternalEvidenceWS2 result =
                (norvora.evidencesharing.ws.publiclayer.bs.intf.ExternalEvidenceWS2) ProcessFactory
                        .getInstance(
                                norvora.evidencesharing.ws.publiclayer.bs.intf.ExternalEvidenceWS2.class);

        if (result == null) {
            // The object returned by useInstance is what callers get, not necessarily the new
            // factory itself.
            result =
                    (norvora.evidencesharing.ws.publiclayer.bs.intf.ExternalEvidenceWS2) ProcessFactory
                            .useInstance(new ExternalEvidenceWS2Factory());
        }

        return result;
    }

}
