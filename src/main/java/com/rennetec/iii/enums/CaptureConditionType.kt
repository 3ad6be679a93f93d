package com.rennetec.iii.enums

import android.util.SparseArray
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import org.json.JSONArray
import org.json.JSONObject

// 1: Esta o no esta el valor (sera referenciado a un yes no)
// 2: Se encuentra en el rango de respuesta    (sera referenciado a un numero entero)
// 3: Coincidencia exacta (sera referenciado a listado unico o multiple o respuesta si o no)
// 4: Se encuentra en la coleccion (sera referenciado a listado unico o multiple o respuesta si o no)
// 5: Repeticion de un grupo

enum class CaptureConditionType(index: Int) {
    IF_EXISTS_OR_NOT(1), // Esta o no esta el valor (se referencia directamente con el valor de la pregunta yes no)
    RANGE_VALUE(2), // Se encuentra en el rango de respuesta (se referencia a una pregunta de tipo integer)
    CATALOG_OPTION_EXACT_VALUE(3), // Coincidencia exacta (se referencia una pregunta listdo unico, multiple, respuesta si o no)
    CATALOG_OPTION_SOME_VALUE(4), // Se encuentra en la coleccion (se referencia una pregunta de tipo listado unico, listado multiple, respuesta si o no)
    REPEAT(5); // Repite un Grupo (se referencia una pregunta de tipo listado unico, multiple o Numerica y servira para repatir el grupo de las preguntas)

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<CaptureConditionType>()

        /**
         * This is the upper bound applied to REPEAT repetitions, both for list sizes and for
         * integer answers.
         */
        private const val NUMBER_MAX_REPETITION = 50

        /**
         * repetitions is how many times the dependent group repeats. The flag records that the
         * value was clamped to NUMBER_MAX_REPETITION.
         */
        data class ConditionResponse(
            val conditionVerified: Boolean,
            val repetitions: Int, // Para saber la cantidad de veces que se repetira ese modulo ELEMENTREPET
            val autoChangeRepetitionForExcededLimits: Boolean
            // cuando supere el numero maximo se resetea a EL numero MAXIMO NUMBER_MAX_REPETITION
            // y se advertir√° al usuario que esta trabajando con la cantidad maxima de repeticiones
            // permitida por los limites del sistema
        )

        // Null for an index outside the five declared ones.
        fun valueOfEnum(index: Int): CaptureConditionType? {
            return array.get(index)
        }

        init {
            /**
             * Init array to get CaptureConditionType by id
             * please do not delete
             */
            for (`type` in values()) {
                // Each index must be unique; a duplicate would overwrite the earlier entry in the
                // lookup table.
                array.put(`type`.index, `type`)
            }
        }

        fun evaluateCondition(
            jsonObject: JSONObject,
            parentDetailToCheck: FactElementReportDetail?,
            parentDetailsFact: ArrayList<FactElementReportDetail>,
            typeDataTypeParent: CaptureDataType,
            captureProductScope: CaptureProductScope?,
            factParentCaptureHolder: FactElementReport.FactCaptureHolder,
            isMetric: Boolean
        ): ConditionResponse {
            // A missing captureConditionId falls back to IF_EXISTS_OR_NOT, the existence check.
            val captureConditionId = jsonObject.optInt(
                "captureConditionId",
                IF_EXISTS_OR_NOT.index
            )
            var conditionVerified = false
            // Para saber la cantidad de veces que se repetira ese modulo ELEMENTREPET
            var repetitions = 1
            var autoChangeRepetitionForExcededLimits = false

            // The lookup table only holds the five declared indexes, so any other
            // captureConditionId finds no entry here.
            val type = valueOfEnum(captureConditionId)
                ?: return ConditionResponse(conditionVerified, repetitions, autoChangeRepetitionForExcededLimits)
            when (type) {
                IF_EXISTS_OR_NOT -> {
                    // Only a case-insensitive "true" gives true. Any other text, such as "1" or
                    // "yes", means "expect no answer".
                    val valueToEvaluate = jsonObject.optString("value", "true").toBoolean()

                    conditionVerified = if (valueToEvaluate) {
                        // The two branches are exact complements. The expected-false branch holds
                        // when there is no parent detail, no answer, or a not-applicable parent.
                        parentDetailToCheck != null && parentDetailToCheck.hasAnswer == 1 && parentDetailToCheck.isNotApplicable != 1
                    } else {
                        parentDetailToCheck == null || parentDetailToCheck.hasAnswer != 1 || parentDetailToCheck.isNotApplicable == 1
                    }


                    /**
                     * La logica para esta opcion es que si le estoy predontando
                     * si hay pregunta padre con respuesta true = verificado
                     * si le estoy preguntando si no hay preguntas?
                     *      si la pregunta padre no tiene respuesta o esta deshabilitada, retorno true
                     */


                }

                RANGE_VALUE -> {
                    val jsonArray = jsonObject.getJSONArray("value")

                    val operatorId = jsonObject.optInt("operatorId", 1)
                    val typeOperator = CaptureOperatorsType.valueOfEnum(operatorId)
                    // With no parent detail, -1.0 is compared, but the check below fails the
                    // condition anyway.
                    val number = parentDetailToCheck?.numberAnswer ?: -1.0

                    conditionVerified = CaptureOperatorsType.applyOperatorRangeValue(
                        typeOperator,
                        jsonArray,
                        number
                    )

                    conditionVerified =
                        conditionVerified && parentDetailToCheck != null && parentDetailToCheck.isNotApplicable != 1
                }

                CATALOG_OPTION_EXACT_VALUE, CATALOG_OPTION_SOME_VALUE -> {
                    val listIdToEvaluate = ArrayList<Int>()
                    // An explicit operatorId wins over the default operator of the condition type.
                    // For single-answer parents the exact-value branch below never reads the
                    // operator.
                    val typeOperator = if (jsonObject.has("operatorId")) {
                        val operatorId = jsonObject.optInt("operatorId", 1)
                        CaptureOperatorsType.valueOfEnum(operatorId)
                    } else {
                        if (type == CATALOG_OPTION_EXACT_VALUE) {
                            CaptureOperatorsType.EXACT_VALUE
                        } else {
                            CaptureOperatorsType.SOME_VALUE
                        }
                    }

                    if (CaptureDataType.isTypeYesOrNo(typeDataTypeParent)) {
                        // A yes/no parent carries a single option id rather than an array, and
                        // defaults to 1.
                        listIdToEvaluate.add(jsonObject.optInt("value", 1))
                    } else {
                        val valueToEvaluate = jsonObject.optJSONArray("value") ?: JSONArray()
                        val lengthValueToEvaluate = valueToEvaluate.length()
                        if (lengthValueToEvaluate > 0) {
                            for (i in 0 until lengthValueToEvaluate) {
                                // Entries that are not numbers become -1, which no option id is
                                // expected to match.
                                listIdToEvaluate.add(valueToEvaluate.optInt(i, -1))
                            }
                        }
                    }

                    val valueToCompare = ArrayList<Int>()
                    conditionVerified = false
                    // se hace este switch para preguntar por los diferentes tipos de campos ya que el condicionador
                    // solo se va a referenciar a un modulo siempre y cuando sea de tipo LISTA UNICA LISTA MULTIPLE O RESPUESTA SIMPLE
                    when (typeDataTypeParent) {
                        CaptureDataType.CATALOGING,
                        CaptureDataType.AVAILABILITY,
                        CaptureDataType.OUT_OF_STOCK,
                        CaptureDataType.PRICES_COMMUNICATION,
                        CaptureDataType.YES_NO_TRUE_FALSE,
                        CaptureDataType.LIST_UNIQUE_ANSWER,
                        CaptureDataType.SATISFACTION -> {
                            // A single-answer parent stores the chosen option id in numberAnswer.
                            // -1 stands for "no detail".
                            val valToCompare = parentDetailToCheck?.numberAnswer?.toInt() ?: -1

                            conditionVerified = if (type == CATALOG_OPTION_EXACT_VALUE) {
                                (listIdToEvaluate.isNotEmpty() && (listIdToEvaluate[0] == valToCompare))
                            } else {
                                if (typeOperator == CaptureOperatorsType.SOME_VALUE) {
                                    listIdToEvaluate.contains(valToCompare)
                                } else {
                                    !listIdToEvaluate.contains(valToCompare)
                                }
                            }
                        }

                        CaptureDataType.LIST_MULTIPLE_ANSWER -> {
                            if (type == CATALOG_OPTION_EXACT_VALUE) {
                                parentDetailsFact.forEach { detail ->
                                    if (captureProductScope != null && isMetric) {
                                        if (captureProductScope.productElementId == detail.productElementId) {
                                            if (detail.isDeleted != 1) {
                                                valueToCompare.add(detail.numberAnswer.toInt())
                                            }
                                        }
                                    } else {
                                        valueToCompare.add(detail.numberAnswer.toInt())
                                    }
                                }

                                conditionVerified =
                                    if (typeOperator == CaptureOperatorsType.EXACT_VALUE) {
                                        // Extra selections are allowed. For example, selected
                                        // [2,5,7] against required [2,5] gives an intersection
                                        // size of 2, which equals 2, so it is true. Because
                                        // intersect yields a set, duplicate required ids like
                                        // [2,2] can never match.
                                        valueToCompare.intersect(listIdToEvaluate).size == listIdToEvaluate.size
                                    } else {
                                        !(valueToCompare.intersect(listIdToEvaluate).size == listIdToEvaluate.size)
                                    }
                            } else {
                                // getInt throws JSONException when optionToTake is absent. The
                                // same applies to the ranking branch.
                                val optionToTake = jsonObject.getInt("optionToTake")

                                // Un listado multiple con opcion "algunas"
                                var counter = 0

                                // Every detail counts here, with no scope or deleted filter,
                                // unlike the exact-value branch.
                                parentDetailsFact.forEach { detail ->
                                    if (listIdToEvaluate.contains(detail.numberAnswer.toInt())) {
                                        counter += 1
                                    }
                                }

                                conditionVerified = if (typeOperator == CaptureOperatorsType.SOME_VALUE) {
                                    // Verificar si al menos fueron X opciones marcadas
                                    counter >= optionToTake
                                } else {
                                    // Verificar si no hay al menos X opciones marcadas
                                    (listIdToEvaluate.size - counter) >= optionToTake
                                }
                            }
                        }

                        CaptureDataType.LIST_RANKING -> {
                            val optionToTake = jsonObject.getInt("optionToTake")
                            if (parentDetailsFact.size > 1) {
                                // This sorts the caller's list in place, so the caller also sees
                                // the details in ranking order.
                                parentDetailsFact.sortBy { it.rankingIndex }
                            }

                            if (type == CATALOG_OPTION_EXACT_VALUE) {
                                // Se cuenta el numero de opciones correctas y se comprueben con el numero de respuestas definidas
                                var counterOptionsCorrectExactValue = 0
                                // The comparison is positional: the detail at rank i must equal
                                // the i-th expected id. Ranks beyond the expected list are
                                // ignored.
                                parentDetailsFact.forEachIndexed { index, detail ->
                                    if (index < listIdToEvaluate.size && listIdToEvaluate[index] == detail.numberAnswer.toInt()) {
                                        counterOptionsCorrectExactValue += 1
                                    }
                                }
                                conditionVerified = optionToTake <= counterOptionsCorrectExactValue
                            } else {
                                // Se cuentan las opciones marcadas TOP
                                var counterOptionMarked = 0
                                // counterTopOption starts at 1 so the loop inspects exactly the
                                // first optionToTake details. For example, optionToTake 3 inspects
                                // ranks 1 to 3. When optionToTake is 0 or 1, only the first detail
                                // is inspected.
                                var counterTopOption = 1

                                for (detail in parentDetailsFact) {
                                    // Invalid details still use up one of the top positions, even
                                    // though they are not counted as marked.
                                    if (detail.isValid == 1) {
                                        if (listIdToEvaluate.contains(detail.numberAnswer.toInt())) {
                                            counterOptionMarked++
                                        }
                                    }
                                    counterTopOption++
                                    if (counterTopOption > optionToTake) {
                                        break
                                    }
                                }
                                conditionVerified =
                                    if (typeOperator == CaptureOperatorsType.SOME_VALUE) {
                                        counterOptionMarked > 0
                                    } else {
                                        counterOptionMarked == 0
                                    }
                            }
                        }
                        else -> conditionVerified = false
                    }

                    // A missing or not-applicable parent always fails, whatever the list
                    // comparison said.
                    conditionVerified =
                        conditionVerified && parentDetailToCheck != null && parentDetailToCheck.isNotApplicable != 1
                }

                REPEAT -> {
                    // REPEAT checks isValid, not hasAnswer as the other types do.
                    if (parentDetailToCheck != null && parentDetailToCheck.isValid == 1 && parentDetailToCheck.isNotApplicable != 1
                    ) {
                        conditionVerified = true

                        // esta variable depende de la respuesta de la parent question
                        when (typeDataTypeParent) {
                            CaptureDataType.LIST_MULTIPLE_ANSWER -> {
                                // se mira la respuesta de pregunta padre de tipo LISTA MULTIPLE
                                val responseSize = factParentCaptureHolder.mutableDetailsOnMemory.size

                                // el numero de elementos en el listado define las veces que se repetira
                                repetitions = if (responseSize > NUMBER_MAX_REPETITION) {
                                    autoChangeRepetitionForExcededLimits = true
                                    NUMBER_MAX_REPETITION
                                } else {
                                    responseSize
                                }
                            }
                            CaptureDataType.INTEGER -> {
                                // se mira la respuesta de pregunta padre de tipo INTEGER
                                val responseInt = parentDetailToCheck.numberAnswer.toInt()

                                // numReps define las veces que se repetira
                                repetitions = if (responseInt > NUMBER_MAX_REPETITION) {
                                    autoChangeRepetitionForExcededLimits = true
                                    NUMBER_MAX_REPETITION
                                } else {
                                    // Zero or negative answers pass through unclamped, so
                                    // repetitions can be 0 or below.
                                    responseInt
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }

            // For every type other than REPEAT, repetitions stays 1 and the flag stays false.
            return ConditionResponse(
                conditionVerified,
                repetitions,
                autoChangeRepetitionForExcededLimits
            )
        }
    }
}
