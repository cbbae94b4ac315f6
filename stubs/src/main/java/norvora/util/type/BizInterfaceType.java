// Stand-in for the host application framework, which no registry serves: only what this project calls.
package norvora.util.type;

/**
 * Kinds of business interface.
 */
public enum BizInterfaceType {
  FACADE
}
