// Stand-in for the ENodeDesigner SDK.
package enode.common.events;

/** What a module event tells. */
public enum ENodeModuleEventType
{
	DATA_POINT_ADD, DATA_POINT_REMOVE, TREE_NODE_LOCATION_TEXT_CHANGED, LOG_MESSAGE
}
