// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk.im): a group, kept in memory by the
// stand-in ECGroupManager, which gives it its id.
package com.yuntongxun.ecsdk.im;

public class ECGroup {

    public enum Scope { TEMP }

    public enum Permission { NEED_AUTH }

    private String groupId;
    private String name;
    private Scope scope;
    private Permission permission;
    private boolean discuss;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScope(Scope scope) {
        this.scope = scope;
    }

    public void setPermission(Permission permission) {
        this.permission = permission;
    }

    public boolean isDiscuss() {
        return discuss;
    }

    public void setIsDiscuss(boolean discuss) {
        this.discuss = discuss;
    }
}
