package modules;

/**
 * The app module, registered by MyApplication at start.
 */
public class AppModule {
}
