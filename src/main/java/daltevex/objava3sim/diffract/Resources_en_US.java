/*
 * Empty subclass, so US English resolves to the default contents.
 */
package daltevex.objava3sim.diffract;

class Resources_en_US extends Resources {}
