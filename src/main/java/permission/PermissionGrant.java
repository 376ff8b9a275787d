package permission;

/**
 * The answer for one requested permission.
 */
public class PermissionGrant {

    public final String name;
    public final boolean granted;

    public PermissionGrant(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
