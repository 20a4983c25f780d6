/*
 * Response holding interest, other hobbies, performance experience and specialty as four plain
 * strings.
 */
package cn.com.daltator.delivery.app.api.model.personalinfo;

import cn.com.daltator.delivery.app.api.model.ResultBase;

public class ResultGetInterstInfo extends ResultBase {

    public String interest;
    public String otherHobby;
    public String performExperience;
    public String specialty;
}
