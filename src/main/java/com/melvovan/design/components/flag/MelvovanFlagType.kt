package com.melvovan.design.components.flag

/**
 * `MelvovanFlag`의 시각적 변형.
 *
 * Ranking은 유일한 동적 타입이다.
 */
enum class MelvovanFlagType {
    /**
     * Ranking must remain the only value that isDynamic() matches.
     */
    Deal,

    TryIt,

    QualityPick,

    Clean,

    OnlyAtMelvovan,

    MelvovanBrand,

    BestSeller,

    New,

    Purchased,

    Indicator,

    Ranking;

    /**
     * 호출부가 제공하는 동적 라벨을 렌더하는 타입(Ranking)인지 여부.
     */
    internal fun isDynamic(): Boolean = this == Ranking
}
