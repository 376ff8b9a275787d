/*
 * Has no fields or methods, so only its type carries information.
 */
package landanix.juju.com.bean.event;

public class RefreshCarOrderEvent {
}
