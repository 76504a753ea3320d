// Stand-in for the applet framework daltevex.objava3, which is not available: written from this
// project's calls.
package daltevex.objava3;

/**
 * What holds a HostPanel: the applet.
 */
public interface HostContainer {
}
