/*
 * Empty subclass, so English locales resolve to the default contents.
 */
package daltevex.objava3sim.diffract;

class Resources_en extends Resources {
}
