/*
 * Result carrying a nullable list of Serializable work experience entries and a remarks string.
 */
package cn.com.daltator.delivery.app.api.model.personalinfo

import cn.com.daltator.delivery.app.api.model.ResultBase
import java.io.Serializable

class ResultGetWorkExperience : ResultBase() {
    var experiences: List<WorkExperienceBean>? = null
    var remarks: String = ""

    class WorkExperienceBean : Serializable {
        /**
         * Both start and end default to 0L; unlike the id, they cannot be null.
         */
        var start: Long = 0L
        var end: Long = 0L
        var position: String = ""
        var workPlace: String = ""
        var leaveReason: String = ""
        var experienceId: Int? = 0
    }
}
