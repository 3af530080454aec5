// Stand-in for JEI's annotation marking the plugin classes it creates.
package mezz.jei.api;

public @interface JeiPlugin {
}
