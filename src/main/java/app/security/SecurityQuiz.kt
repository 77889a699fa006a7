/*
 * Holds a fixed list of questions and a separate list of answers matched to them by question type.
 * setAnswer stores answers only for types in the question list and keeps at most one per type.
 * Blank answers count as unanswered. prefillFromProfile writes defaults onto the question objects
 * themselves, never into the answer list.
 */
package app.security

import app.result.SharedProfile
import ca.lorleria.util.DateTimeUtils
import ca.lorleria.util.StringUtils
import java.io.Serializable
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import pharmacy.linking.SecurityAnswer
import pharmacy.linking.SecurityQuestion
import pharmacy.linking.SecurityQuestionType

/**
 * A security quiz just contains a list of [SecurityQuestion]s and their associated answer.
 */
class SecurityQuiz constructor(questionInfoList: List<SecurityQuestion>) : Serializable {

    /**
     * The given list is kept as is, so a copy made with the second constructor shares these
     * question objects and any defaultAnswer set on them.
     */
    val questionInfos = questionInfoList
    /**
     * Each instance gets its own mutable list, so setAnswer on a copy leaves the source quiz's
     * list unchanged.
     */
    private val answerList = mutableListOf<SecurityAnswer>()

    val answers: List<SecurityAnswer>
        get() = answerList


    constructor(securityQuiz: SecurityQuiz) : this(securityQuiz.questionInfos) {
        answerList.addAll(securityQuiz.answers)
    }

    /**
     * Returns true for an empty question list; a blank answer makes it return false.
     */
    fun areAllAnswered(): Boolean {
        for (questionInfo in questionInfos) {
            if (hasAnswer(questionInfo.question).not()) {
                return false
            }
        }
        return true
    }

    fun findAnswer(securityQuestion: SecurityQuestionType): SecurityAnswer? {
        return answers.firstOrNull { answer ->
            answer.question == securityQuestion
        }
    }

    fun findQuestionInfo(securityQuestion: SecurityQuestionType): SecurityQuestion? {
        return questionInfos.firstOrNull { questionInfo ->
            questionInfo.question == securityQuestion
        }
    }

    fun getAnswer(securityQuestion: SecurityQuestionType): String? {
        return findAnswer(securityQuestion)?.answer
    }

    /**
     * True only if an answer exists and contains a non-whitespace character; "  " gives false.
     */
    fun hasAnswer(securityQuestion: SecurityQuestionType): Boolean {
        return findAnswer(securityQuestion)?.answer?.isNotBlank() == true
    }

    /**
     * Sets the answer for the question that matches the given [securityQuestion].
     * A blank or null [answer] only removes the existing answer.
     */
    fun setAnswer(securityQuestion: SecurityQuestionType, answer: String?) {
        val wantedQuestion = questionInfos.find { questionInfo ->
            questionInfo.question == securityQuestion
        }

        // An unknown type returns early and leaves existing answers untouched.
        if (wantedQuestion == null) {
            // question not in list
            return
        }

        // Removing before adding keeps one answer per type: setting "A" then "B" leaves only "B",
        // and a following "" leaves none.
        answerList.removeIf { securityAnswer ->
            securityAnswer.question == securityQuestion
        }

        if (answer?.isNotBlank() == true) {
            answerList.add(SecurityAnswer(securityQuestion, answer))
        }
    }

    /**
     * Just sets the default answer for some questions from the given profile.
     */
    fun prefillFromProfile(profile: SharedProfile) {
        for (securityQuestion in questionInfos) {
            when (securityQuestion.question) {
                SecurityQuestionType.FIRST_NAME -> {
                   // A blank profile value leaves any earlier default in place.
                   if (StringUtils.isBlank(profile.firstName).not()) {
                        securityQuestion.defaultAnswer = profile.firstName
                    }
                }
                SecurityQuestionType.LAST_NAME -> {
                    if (StringUtils.isBlank(profile.lastName).not()) {
                        securityQuestion.defaultAnswer = profile.lastName
                    }
                }
                SecurityQuestionType.BIRTH_DATE -> {
                    // Unlike the name branches, this always assigns, so a null anywhere in the
                    // chain sets the default to null; a parsed date formats as yyyy-MM-dd, e.g.
                    // 1980-04-15.
                    securityQuestion.defaultAnswer = DateTimeUtils.parseLocalDateTime(
                        profile.dateOfBirth,
                        ZoneId.systemDefault()
                    )?.toLocalDate()?.format(DateTimeFormatter.ISO_LOCAL_DATE)
                }
                else -> {}
            }
        }
    }

    override fun toString(): String {
        return "${SecurityQuiz::class.java.simpleName}" +
                "[questionInfoList=${questionInfos}, answers=${answers}]"
    }
}
