/*
 * Serves the ru_RU locale by inheriting every Resources_ru entry unchanged.
 */
package daltevex.objava3sim.diffract;

class Resources_ru_RU extends Resources_ru
{
}
