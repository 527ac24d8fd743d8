/*
 * Empty final class with no members, holding no state or behaviour.
 */
package app.bridavex.taskeep.utils;

public final class MyApplication_ComponentTreeDeps {
}
