/*
 * Single-method contract: implementers answer hasCustomOnError with a boolean.
 */
package unnamed;

public interface CustomErrorProvider {

       boolean hasCustomOnError();
}
