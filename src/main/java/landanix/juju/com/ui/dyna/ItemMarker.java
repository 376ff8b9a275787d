/*
 * Declares no methods, so implementing it only adds a type.
 */
package landanix.juju.com.ui.dyna;

public interface ItemMarker {
}
