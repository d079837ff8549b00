// Stand-in for the Yuntongxun ECSDK (com.yuntongxun.ecsdk.im): a member of a group, by account.
package com.yuntongxun.ecsdk.im;

public class ECGroupMember {

    private final String account;

    public ECGroupMember(String account) {
        this.account = account;
    }

    @Override
    public String toString() {
        return account;
    }
}
