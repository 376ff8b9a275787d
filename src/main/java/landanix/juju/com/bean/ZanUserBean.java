package landanix.juju.com.bean;

/**
 * Answer of a like or an expect; callers read none of its content.
 */
public class ZanUserBean {
}
