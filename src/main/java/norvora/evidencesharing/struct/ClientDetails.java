/*
 * Holds one client's identity, eligibility and receipt values as public string fields, each
 * starting as an empty string rather than null.
 */
package norvora.evidencesharing.struct;

import norvora.util.type.struct.Struct;

public final class ClientDetails extends Struct<ClientDetails> {

	public String ssn = "";

	public String firstName = "";

	public String lastName = "";

	public String isEligible = "";

	public String dateOfBirth = "";

	public String gender = "";

	public String dateReceived = "";
	private final static long serialVersionUID = -635762559L;

}
