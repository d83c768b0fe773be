/*
 * Declares no members; implementing it only marks a class with this type.
 */
package domain;

public interface ProductDetailApiTag {}
