package landanix.juju.com.bean.event;

import com.baidu.mapapi.model.LatLng;

/**
 * Asks the map tab to move to latLng.
 */
public class MapGoEvent {

    LatLng latLng;

    public MapGoEvent(LatLng latLng) {
        this.latLng = latLng;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
