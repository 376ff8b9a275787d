package modules;

import java.util.ArrayList;
import java.util.List;

/**
 * Modules registered at application start, in order.
 */
public class ModuleRegistry {

    private static final List<Class<?>> modules = new ArrayList<>();

    public static void register(Class<?> module) {
        if (!modules.contains(module)) {
            modules.add(module);
        }
    }
}
