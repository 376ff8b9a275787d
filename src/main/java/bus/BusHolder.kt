package bus

import org.greenrobot.eventbus.EventBus

/**
 * Holds the app's EventBus.
 */
object BusHolder {
    val bus: EventBus = EventBus.getDefault()
}
