package accessibility;

/**
 * A node of the accessibility tree; CompatWrapper only names it as a return type.
 */
public class NodeInfo {
}
